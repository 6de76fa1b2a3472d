package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire JUnit4 listener for the stand-in of the app's servers (configured in the pom): starts it and sets the
 * JVM's proxy properties once per forked JVM, before the first test class, so before Robolectric creates the
 * Application and even the clients built in Application.onCreate() go through it.
 */
public class StandInListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        int port = StandIn.ensureStarted();
        System.out.println("[stand-in] proxy on 127.0.0.1:" + port + ", data " + System.getProperty("standin.data"));
    }
}
