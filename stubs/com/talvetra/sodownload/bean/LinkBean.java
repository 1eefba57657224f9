// Stand-in for the resource library's link entry, as the server's JSON gives it: a library name,
// the link of its version and the file it unpacks to.
package com.talvetra.sodownload.bean;

public class LinkBean {
    private String name;
    private String link;
    private String unionfile;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getUnionfile() {
        return unionfile;
    }
}
