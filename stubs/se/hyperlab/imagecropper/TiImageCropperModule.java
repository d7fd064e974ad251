// Stand-in for the TiImageCropper module (se.hyperlab.imagecropper), built separately: its start-up hook has nothing to start here.
package se.hyperlab.imagecropper;

import org.appcelerator.titanium.TiApplication;

public class TiImageCropperModule {
	public static void onAppCreate(TiApplication app) {
	}
}
