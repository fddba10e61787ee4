// Stand-in for Adobe AIR's native extension API, which AIR supplies at run time; not packaged.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
