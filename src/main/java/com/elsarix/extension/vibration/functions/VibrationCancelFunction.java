/*
 * Stops any ongoing vibration when called from ActionScript and returns null. It reaches the
 * vibrator through the context stored in VibrationExtension, not through its own context argument.
 */
package com.elsarix.extension.vibration.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.vibration.VibrationContext;
import com.elsarix.extension.vibration.VibrationExtension;

public class VibrationCancelFunction implements FREFunction
{
	public static String TAG = "com.elsarix.Vibration::VibrationCancelFunction";

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		android.util.Log.i( TAG, "call()" );

		VibrationContext ctx		= ((VibrationContext) VibrationExtension.context);
		android.os.Vibrator service	= ctx.getVibrateService();

		service.cancel();

		return null;
	}

}
