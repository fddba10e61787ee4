/*
 * Runs the vibration extension end to end under Robolectric, taking the place of the AIR runtime
 * so calls can be tried without a device. The run builds an Activity, then initializes the
 * extension, creates its context and hands that context the Activity. It then reads the function
 * map. Each semicolon-separated entry in the "calls" property is split into a function name and
 * arguments, invoked, and followed by a printout of the result and of the shadow vibrator's
 * recorded state. The context is disposed before the extension, and the state is printed once more
 * afterwards.
 */
package com.elsarix.extension.vibration;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Plays AIR's part: loads the extension, then calls its functions by name as the system property
 * "calls" lists them, e.g. "vibrate 500; vibrate 0 100,200,300 -1; cancel".
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost
{
	@Test
	public void run() throws Exception
	{
		// Sends Robolectric's log output to standard output so the extension's log lines appear
		// between the printed results.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The shadow records what the extension asked of the vibrator, so its state can be printed
		// and inspected.
		ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));

		VibrationExtension extension = new VibrationExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		// The Activity must be set before any function runs, since the context obtains the
		// vibrator through it.
		context.setActivity(activity);
		Map<String, FREFunction> functions = context.getFunctions();

		// With no "calls" property, only isSupported runs.
		for (String call : System.getProperty("calls", "isSupported").split(";"))
		{
			String[] words = call.trim().split("\\s+");
			List<FREObject> args = new ArrayList<FREObject>();
			for (int i = 1; i < words.length; i++)
				args.add(argument(words[i]));
			// An unknown function name gives null from the map and fails the run with an
			// exception.
			FREObject result = functions.get(words[0]).call(context, args.toArray(new FREObject[0]));
			System.out.println("> " + call.trim() + " -> " + value(result));
			print(vibrator);
		}

		context.dispose();
		extension.dispose();
		System.out.println("> disposed");
		print(vibrator);
	}

	/**
	 * A word containing a comma becomes an array of ints: "100,200,300" gives three elements. Any
	 * other word becomes a single int, and a non-numeric word throws NumberFormatException.
	 */
	private static FREObject argument(String word) throws Exception
	{
		if (!word.contains(","))
			return FREObject.newObject(Integer.parseInt(word));
		String[] items = word.split(",");
		FREObject[] elements = new FREObject[items.length];
		for (int i = 0; i < items.length; i++)
			elements[i] = FREObject.newObject(Integer.parseInt(items[i]));
		return FREArray.newArray(elements);
	}

	private static Object value(FREObject result)
	{
		if (result == null)
			return null;
		try
		{
			// Tries boolean first. A string result makes the cast inside getAsBool throw, and it
			// is then read as a string.
			return result.getAsBool();
		}
		catch (ClassCastException notBoolean)
		{
			return result.getAsString();
		}
	}

	private static void print(ShadowVibrator vibrator)
	{
		System.out.println("  vibrator: " + (vibrator.isVibrating() ? "vibrating" : "stopped")
				+ ", ms " + vibrator.getMilliseconds() + ", pattern " + Arrays.toString(vibrator.getPattern())
				+ ", repeat " + vibrator.getRepeat());
	}
}
