// Stand-in for Adobe AIR's native extension API, which AIR supplies at run time; not packaged.
package com.adobe.fre;

public class FREObject
{
	private final Object value;

	protected FREObject(Object value)
	{
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public int getAsInt()
	{
		return (Integer) value;
	}

	/**
	 * A wrong type throws ClassCastException here. AIR throws FRETypeMismatchException.
	 */
	public boolean getAsBool()
	{
		return (Boolean) value;
	}

	public String getAsString()
	{
		return (String) value;
	}
}
