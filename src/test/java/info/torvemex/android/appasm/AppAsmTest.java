/*
 * Registers HelloGreeter, which carries @o, and expects two AppAsm.f lookups for Greeter to return
 * one object that greets with "hello". Looking up Unregistered must throw IllegalStateException,
 * and registering String, which lacks @o, must throw IllegalArgumentException.
 */
package info.torvemex.android.appasm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AppAsmTest {
    public interface Greeter {
        String greet();
    }

    @o
    public static class HelloGreeter implements Greeter {
        @Override
        public String greet() {
            return "hello";
        }
    }

    public interface Unregistered {
    }

    @Test
    public void registeredBeanIsOneInstancePerClass() {
        AppAsm.register(HelloGreeter.class);
        Greeter first = AppAsm.f(Greeter.class);
        assertEquals("hello", first.greet());
        assertSame(first, AppAsm.f(Greeter.class));
    }

    @Test(expected = IllegalStateException.class)
    public void missingBeanFails() {
        AppAsm.f(Unregistered.class);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unmarkedClassIsRefused() {
        AppAsm.register(String.class);
    }
}
