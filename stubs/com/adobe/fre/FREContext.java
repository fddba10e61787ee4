// Stand-in for Adobe AIR's native extension API, which AIR supplies at run time; not packaged.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext
{
	/**
	 * AIR supplies the Activity; here it stays null until setActivity.
	 */
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	/** The host hands its Activity to the context. */
	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}
}
