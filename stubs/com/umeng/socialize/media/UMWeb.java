// Stand-in for com.umeng.socialize.media.UMWeb of UMeng share, which no registry here serves.
// Written from the app's callers; not the library's code.
package com.umeng.socialize.media;

/**
 * A web link to share, with its title, thumbnail and description.
 */
public class UMWeb {

    private final String url;
    private String title;
    private UMImage thumb;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
