/*
 * Creates the native context for the runtime and keeps the latest one in a static field, which the
 * vibrate and cancel functions read directly.
 */
package com.elsarix.extension.vibration;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class VibrationExtension implements FREExtension
{
	public static FREContext context;

	@Override
	public FREContext createContext(String contextType)
	{
		Log.d("vibrate", "Creating context.");
		context = new VibrationContext();
		return context;
	}

	@Override
	public void dispose()
	{
		context = null;
	}

	@Override
	public void initialize()
	{
		Log.d("vibrate", "Initialize.");
	}
}
