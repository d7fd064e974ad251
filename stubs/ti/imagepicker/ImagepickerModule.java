// Stand-in for the imagepicker module (ti.imagepicker), built separately: its start-up hook has nothing to start here.
package ti.imagepicker;

import org.appcelerator.titanium.TiApplication;

public class ImagepickerModule {
	public static void onAppCreate(TiApplication app) {
	}
}
