/*
 * Starts a vibration from ActionScript arguments and returns a boolean FREObject telling whether
 * it was started. The first argument is a duration. When more arguments are given, the second is
 * an array of pattern durations and the third is the index to repeat from. Any exception,
 * including missing arguments, yields false.
 */
package com.elsarix.extension.vibration.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.vibration.VibrationContext;
import com.elsarix.extension.vibration.VibrationExtension;

public class VibrationVibrateFunction implements FREFunction
{
	public static String TAG = "com.elsarix.Vibration::VibrationVibrateFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		android.util.Log.i( TAG, "call()" );
		
		FREObject result = null;
		
		try
		{
			int repeat							= -1; //Don't repeat
			int duration						= 0;
			long [] pattern						= null;
			
			// The first argument is required; with no arguments this throws and false is returned.
			duration 		= args[0].getAsInt();
			
			if (args.length > 1)
			{
				// Repeat is an index into the pattern at which looping restarts.
				repeat = args[2].getAsInt();
				FREArray array = (FREArray) args[1];
				pattern = new long[(int)array.getLength()];
				
				for (int i = 0; i < array.getLength(); i++){
					FREObject object = array.getObjectAt(i);
					pattern[i] = object.getAsInt();
				}
			}
			
			VibrationContext ctx		= ((VibrationContext) VibrationExtension.context);
			android.os.Vibrator service	= ctx.getVibrateService();
			
			if (service != null)
			{
				if (pattern != null) 
				{
					android.util.Log.d( TAG, "vibrating with specified pattern" );
					// Android reads the pattern as alternating off and on times in milliseconds,
					// starting with off, so [0, 200, 100, 200] buzzes 200 ms, pauses 100 ms, then
					// buzzes 200 ms.
					service.vibrate( pattern, repeat);
				}
				else
				{
					android.util.Log.d( TAG, "vibrating for duration " + Integer.toString(duration) );
					service.vibrate( duration );
				}
				result = FREObject.newObject(true);
			}
			else
			{
				android.util.Log.e( TAG, "vibrator is null!" );
			}
			
			// Reached with a null result only when the service was null.
			if (result == null){
				result = FREObject.newObject(false);
			}
	    }
	    catch (Exception e)
	    {
	    	// Any failure is logged and false is returned.
	    	android.util.Log.e( TAG, e.toString() );
	    	try
	    	{
	    		result = FREObject.newObject(false);
	    	}
	    	catch (FREWrongThreadException e2) {}
	    }
		
		return result;
	}

}
