/*
 * Checks VibrationExtension through the function map its context exposes, reading back each
 * requested vibration from a Robolectric shadow vibrator. Before each test, load builds a fresh
 * Activity, initializes a new extension, creates its context and gives it the Activity. Tests then
 * call functions by name through call. Two tests reach into shared state directly: the static
 * VibrationExtension.context and the context's vibrator field.
 */
package com.elsarix.extension.vibration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VibrationExtensionTest
{
	private VibrationExtension extension;
	private FREContext context;
	private Map<String, FREFunction> functions;
	private ShadowVibrator vibrator;

	@Before
	public void load()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
		extension = new VibrationExtension();
		extension.initialize();
		context = extension.createContext("");
		context.setActivity(activity);
		functions = context.getFunctions();
	}

	/**
	 * Looks the function up by name, so a misspelt name fails with a NullPointerException rather
	 * than an assertion.
	 */
	private FREObject call(String name, FREObject... args)
	{
		return functions.get(name).call(context, args);
	}

	private static FREObject[] ints(int... values) throws Exception
	{
		FREObject[] objects = new FREObject[values.length];
		for (int i = 0; i < values.length; i++)
			objects[i] = FREObject.newObject(values[i]);
		return objects;
	}

	@Test
	public void createContextIsTheExtensionsContextUntilDisposed()
	{
		// The extension keeps the context it created in a static field until dispose clears it.
		assertSame(VibrationExtension.context, context);
		assertEquals(new HashSet<String>(Arrays.asList("isSupported", "version", "implementation", "vibrate",
				"cancel")), functions.keySet());
		extension.dispose();
		assertNull(VibrationExtension.context);
	}

	@Test
	public void reportsSupportVersionAndImplementation()
	{
		assertTrue(call("isSupported").getAsBool());
		assertEquals("1.0", call("version").getAsString());
		assertEquals("Android", call("implementation").getAsString());
	}

	@Test
	public void vibrateRunsForTheDuration() throws Exception
	{
		assertTrue(call("vibrate", ints(500)).getAsBool());
		assertTrue(vibrator.isVibrating());
		assertEquals(500, vibrator.getMilliseconds());
	}

	@Test
	public void vibratePlaysThePatternWithItsRepeat() throws Exception
	{
		// Three arguments select pattern mode: the array becomes the long pattern [100, 200, 300],
		// and the last argument is the repeat index.
		assertTrue(call("vibrate", FREObject.newObject(0), FREArray.newArray(ints(100, 200, 300)),
				FREObject.newObject(1)).getAsBool());
		assertArrayEquals(new long[] {100, 200, 300}, vibrator.getPattern());
		assertEquals(1, vibrator.getRepeat());
	}

	@Test
	public void vibrateWithoutEnoughArgumentsOrServiceStartsNothing() throws Exception
	{
		assertFalse(call("vibrate").getAsBool());
		// Two arguments, with no repeat index, are also rejected, and no vibration starts.
		assertFalse(call("vibrate", FREObject.newObject(0), FREArray.newArray(ints(100, 200))).getAsBool());
		assertFalse(vibrator.isVibrating());

		// The call below still passes the original context. Its false result therefore shows that
		// vibrate takes the vibrator from the static context, here one whose lookup yields null.
		VibrationExtension.context = new VibrationContext()
		{
			@Override
			public Vibrator getVibrateService()
			{
				return null;
			}
		};
		assertFalse(call("vibrate", ints(500)).getAsBool());
	}

	@Test
	public void cancelStopsTheVibration() throws Exception
	{
		call("vibrate", ints(500));
		call("cancel");
		assertFalse(vibrator.isVibrating());
	}

	@Test
	public void disposeStopsTheVibrationAndDropsTheVibrator() throws Exception
	{
		call("vibrate", ints(500));
		context.dispose();
		assertFalse(vibrator.isVibrating());
		// Disposing the context clears its vibrator field as well as stopping the vibration.
		assertNull(((VibrationContext) context).vibrator);
	}
}
