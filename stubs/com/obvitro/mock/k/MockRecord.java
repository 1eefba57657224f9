// Stand-in for the mock tool's record (com.obvitro.mock.k): one request key with its logged request
// and response, and the body that replaces the response while flag is "1".
package com.obvitro.mock.k;

public class MockRecord {
    public String url;
    public String requestText;
    public String responseText;
    public String mockBody;
    public String flag = "0";
}
