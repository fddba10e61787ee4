// Stand-in for Adobe AIR's native extension API, which AIR supplies at run time; not packaged.
package com.adobe.fre;

public class FREWrongThreadException extends Exception
{
}
