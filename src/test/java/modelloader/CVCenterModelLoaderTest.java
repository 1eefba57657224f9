/*
 * Points ResourceManager at a temporary folder of empty model files and checks which paths
 * CVCenterModelLoader hands to a recording MomentModelSink. With the od and body landmark files
 * present, start must deliver the od path as the only ordinary path and the body landmark path
 * separately. Once the loader is stopped, a body landmark callback must leave the sink untouched.
 */
package modelloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mm.sysalia.cv.modelloader.CVCenterModelLoader;
import com.talvetra.resdownloader.manager.ResourceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CVCenterModelLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Collects every path except the body landmark one, which is kept in body, and ignores
     * setModelPaths.
     */
    static class Sink implements MomentModelSink {
        final List<String> got = new ArrayList<>();
        String body;

        @Override public void setMaceMomentModel(String path) { got.add(path); }
        @Override public void setBodyLandmarkModel(boolean enabled, String path) { body = path; }
        @Override public void setHandGestureModel(String path) { got.add(path); }
        @Override public void setMomentSgModel(String path) { got.add(path); }
        @Override public void resetCartoonPath(String path) { got.add(path); }
        @Override public void setModelPaths(List<String> model) { }
        @Override public void setOdModel(String path) { got.add(path); }
    }

    @Test
    public void downloadedModelsReachTheSink() throws Exception {
        ResourceManager.getInstance().setRoot(folder.getRoot());
        File od = folder.newFile("mmcv_android_od_model");
        File body = folder.newFile("mmcv_android_live_bodylandmark_model");
        Sink sink = new Sink();

        // The assertions follow start directly, so the sink must be filled by the time start
        // returns.
        new CVCenterModelLoader(sink).start();

        assertEquals(1, sink.got.size());
        assertEquals(od.getAbsolutePath(), sink.got.get(0));
        assertEquals(body.getAbsolutePath(), sink.body);
    }

    @Test
    public void stoppedLoaderHandsNothingOn() throws Exception {
        ResourceManager.getInstance().setRoot(folder.getRoot());
        folder.newFile("mmcv_android_live_bodylandmark_model");
        Sink sink = new Sink();
        CVCenterModelLoader loader = new CVCenterModelLoader(sink);
        loader.stop();
        // A callback built for the stopped loader receives a map reporting key 18 as loaded.
        new BodyLandmarkModelCallback(loader).onModelLoaded(java.util.Collections.singletonMap(18, true));
        assertNull(sink.body);
    }
}
