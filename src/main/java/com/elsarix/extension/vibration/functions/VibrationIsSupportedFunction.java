/*
 * Answers true without checking the device; if FREObject creation fails on the wrong thread, the
 * exception is swallowed and null is returned.
 */
package com.elsarix.extension.vibration.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class VibrationIsSupportedFunction implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs)
	{
		FREObject result = null;
		try
		{
			result = FREObject.newObject(true);
		}
		catch (FREWrongThreadException e) {}

		return result;
	}

}
