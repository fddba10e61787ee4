/*
 * Answers an ActionScript call into the native extension by wrapping the constant
 * VibrationContext.IMPLEMENTATION in a new FREObject, ignoring both the context and the arguments.
 */
package com.elsarix.extension.vibration.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.vibration.VibrationContext;

public class VibrationImplementationFunction implements FREFunction 
{
	/* (non-Javadoc)
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext, com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call( FREContext context, FREObject[] args ) 
	{
		FREObject result = null;
		try 
		{
			// If newObject throws FREWrongThreadException, result keeps its initial null and the
			// caller receives null.
			result = FREObject.newObject( VibrationContext.IMPLEMENTATION );
		} 
		catch (FREWrongThreadException e) 
		{
		}
		return result;
	}
	
}
