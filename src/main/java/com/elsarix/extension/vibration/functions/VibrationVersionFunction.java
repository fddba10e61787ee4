/*
 * Answers an ActionScript call with VibrationContext.VERSION wrapped in a new FREObject, ignoring
 * the context and any arguments passed.
 */
package com.elsarix.extension.vibration.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.vibration.VibrationContext;

public class VibrationVersionFunction implements FREFunction 
{
	/* (non-Javadoc)
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext, com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call( FREContext context, FREObject[] args ) 
	{
		FREObject version = null;
		try 
		{
			// On FREWrongThreadException the assignment is skipped, so null is returned instead of
			// a version object.
			version = FREObject.newObject( VibrationContext.VERSION );
		} 
		catch (FREWrongThreadException e) 
		{
		}
		return version;
	}
	
}
