// Stand-in for the web container library's task request (outside package, not served). It lies in
// src/main/java, not stubs/, because it holds the MKTaskListener written there.
package talvetra.com.mklibrary.core.task.executor.request;

import talvetra.com.mklibrary.core.task.listener.MKTaskListener;

/** What a scheduled container task works on: its keys, urls, priority, retries and listener. */
public class MKBaseTaskRequest {
    private String configKey;
    private String bid;
    private String taskKey;
    private String url;
    private String webUrl;
    private boolean selfCompleting;
    private int priority;
    private int retries;
    private long timeout;
    private MKTaskListener listener;

    public String getConfigKey() { return configKey; }
    public void setConfigKey(String configKey) { this.configKey = configKey; }
    public String getBid() { return bid; }
    public void setBid(String bid) { this.bid = bid; }
    public String getTaskKey() { return taskKey; }
    public void setTaskKey(String taskKey) { this.taskKey = taskKey; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getWebUrl() { return webUrl; }
    public void setWebUrl(String webUrl) { this.webUrl = webUrl; }
    public boolean isSelfCompleting() { return selfCompleting; }
    public void setSelfCompleting(boolean selfCompleting) { this.selfCompleting = selfCompleting; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public int getRetries() { return retries; }
    public void setRetries(int retries) { this.retries = retries; }
    public long getTimeout() { return timeout; }
    public void setTimeout(long timeout) { this.timeout = timeout; }
    public MKTaskListener getListener() { return listener; }
    public void setListener(MKTaskListener listener) { this.listener = listener; }
}
