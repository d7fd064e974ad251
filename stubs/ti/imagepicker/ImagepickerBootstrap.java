// Stand-in for the imagepicker module (ti.imagepicker), built separately: its bootstrap has nothing to bind here.
package ti.imagepicker;

import org.appcelerator.kroll.KrollExternalModule;

public class ImagepickerBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
