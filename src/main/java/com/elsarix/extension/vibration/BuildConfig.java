package com.elsarix.extension.vibration;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
