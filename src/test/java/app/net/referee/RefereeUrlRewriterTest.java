/*
 * Checks RefereeUrlRewriter against the candidate hosts held by RefereeService. A request to
 * api.example.test goes to the first candidate and keeps its path. After a failure of that url is
 * reported, the next rewrite goes to the second candidate. A host with no candidates gives back
 * the very same request object.
 */
package app.net.referee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.http.client.HttpRequest;
import com.talvetra.referee.RefereeService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefereeUrlRewriterTest {
    @Test
    public void requestMovesToTheNextHostAfterAFailure() throws Exception {
        RefereeService.getInstance().setCandidates("api.example.test",
                Arrays.asList("b1.example.test", "b2.example.test"), Collections.<String>emptySet());
        HttpRequest request = new HttpRequest.Builder().url("http://api.example.test/v1/user?id=3").build();

        HttpRequest first = RefereeUrlRewriter.rewriteRequest(request);
        assertEquals("b1.example.test", first.getHost());
        assertEquals("/v1/user", first.getEncodedPath());

        // The failure is reported with the rewritten b1 url. Rewriting the original request again
        // then lands on b2.
        RefereeService.getInstance().onRequestFailed(first.getUrlString());
        assertEquals("b2.example.test", RefereeUrlRewriter.rewriteRequest(request).getHost());
    }

    @Test
    public void hostWithoutCandidatesIsKept() throws Exception {
        HttpRequest request = new HttpRequest.Builder().url("http://other.example.test/a").build();
        assertSame(request, RefereeUrlRewriter.rewriteRequest(request));
    }
}
