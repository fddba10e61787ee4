/*
 * Holds the Android vibrator and maps the names callable from ActionScript to their function
 * objects. The runtime calls getFunctions to bind the five names. The vibrate and cancel functions
 * reach the vibrator through getVibrateService, which looks it up from the activity on first use
 * and caches it in the shared vibrator field. dispose cancels any running vibration and clears
 * that cache, so a later call looks the service up again.
 */
package com.elsarix.extension.vibration;

import android.content.Context;
import android.os.Vibrator;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.vibration.functions.VibrationCancelFunction;
import com.elsarix.extension.vibration.functions.VibrationImplementationFunction;
import com.elsarix.extension.vibration.functions.VibrationIsSupportedFunction;
import com.elsarix.extension.vibration.functions.VibrationVersionFunction;
import com.elsarix.extension.vibration.functions.VibrationVibrateFunction;

import java.util.HashMap;
import java.util.Map;

public class VibrationContext extends FREContext
{
	public static String VERSION = "1.0";
	public static String IMPLEMENTATION = "Android";

	public Vibrator vibrator = null;

	public void dispose()
	{
		if (vibrator != null)
			vibrator.cancel();

		vibrator = null;
	}

	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

		functionMap.put( "isSupported", new VibrationIsSupportedFunction() 	);
		functionMap.put( "version", 	new VibrationVersionFunction() 		);
		functionMap.put( "implementation", 	new VibrationImplementationFunction() );
		functionMap.put( "vibrate", 	new VibrationVibrateFunction()		);
		functionMap.put( "cancel", 		new VibrationCancelFunction()		);

		return functionMap;
	}

	public Vibrator getVibrateService()
	{
	    if (vibrator == null)
		{
	        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		}

	    return vibrator;
	}
}
