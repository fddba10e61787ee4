// Stand-in for Adobe AIR's native extension API, which AIR supplies at run time; not packaged.
package com.adobe.fre;

public class FREArray extends FREObject
{
	private final FREObject[] elements;

	private FREArray(FREObject[] elements)
	{
		super(elements);
		this.elements = elements;
	}

	public static FREArray newArray(FREObject... elements)
	{
		return new FREArray(elements);
	}

	public long getLength()
	{
		return elements.length;
	}

	/**
	 * Declares no checked exceptions, unlike AIR's FREArray.
	 */
	public FREObject getObjectAt(long index)
	{
		return elements[(int) index];
	}
}
