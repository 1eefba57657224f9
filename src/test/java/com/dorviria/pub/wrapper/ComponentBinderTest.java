/*
 * Tests ComponentBinder against a MomoPipeline built as a java.lang.reflect.Proxy. The proxy's
 * handler keeps the last setProcessor argument in a one-slot array. A FrameProcessor logs its
 * start and stop calls, so the test can check both what the pipeline holds and the order of calls.
 */
package com.dorviria.pub.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dorviria.pipline.MomoInterface.MomoPipeline;
import com.dorviria.pipline.MomoInterface.media.FrameProcessor;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** open hands the processor to the pipeline and starts it; close takes it back and stops it. */
public class ComponentBinderTest {

    @Test
    public void openStartsTheProcessorAndCloseStopsIt() {
        Object[] processor = new Object[1];
        // Every proxied call returns null, so calling a pipeline method with a primitive return
        // type through this proxy would throw a NullPointerException. Only setProcessor is
        // recorded.
        MomoPipeline pipeline = (MomoPipeline) Proxy.newProxyInstance(MomoPipeline.class.getClassLoader(), new Class[]{MomoPipeline.class}, (proxy, method, args) -> {
            if (method.getName().equals("setProcessor")) {
                processor[0] = args[0];
            }
            return null;
        });
        List<String> calls = new ArrayList<>();
        FrameProcessor component = new FrameProcessor() {
            @Override
            public void setFrameFilter(FrameFilter frameProcessor) {
            }

            @Override
            public void startProcessing() {
                calls.add("start");
            }

            @Override
            public void stopProcessing() {
                calls.add("stop");
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        };
        // The pipeline goes to the constructor and the component to setPipeline. The assertions
        // after open show that the component reaches the pipeline by this route.
        ComponentBinder binder = new ComponentBinder(pipeline);
        binder.setPipeline(component);

        binder.open();
        assertSame(component, processor[0]);
        assertEquals("[start]", calls.toString());

        binder.close();
        // On close the pipeline's processor is set to null rather than left pointing at the
        // stopped component.
        assertNull(processor[0]);
        assertEquals("[start, stop]", calls.toString());
    }
}
