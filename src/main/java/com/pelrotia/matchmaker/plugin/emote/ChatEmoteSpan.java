/*
 * Parses a bracketed emote code such as "[smile|et|l=lib|n=a.gif|s=120x120]" into a span that
 * draws an emote image inline in chat text. The String constructor splits the inner text on "|".
 * It keeps the first piece as the text name, skips the second and reads the rest as key=value
 * params for library, file name, goto, expand and size. getDrawable asks EmoteLoader for the image
 * on first use and falls back to an error drawable. When a load finishes, EmoteCallback stores the
 * drawable and dispatches an "actions.emoteupdates" message, and toString writes the same code
 * format back out.
 */
package com.pelrotia.matchmaker.plugin.emote;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.talvetra.framework.utils.ScreenUtils;
import com.pelrotia.matchmaker.ActivityHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.image.loader.ImageCallback;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.service.bean.IImageLoadable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ChatEmoteSpan extends BitmapSpan implements IImageLoadable, Serializable
{
    String textName = "";
    String libera = "";
    String name = "";
    String gotoStr = "";
    String expand = "";

    Drawable drawable = null;
    Map<String, String> params = null;
    boolean isGif = false;

    /**
     * These flags are changed through setImageLoading and setImageLoadFailed; EmoteCallback clears
     * loading once an image arrives.
     */
    boolean loading = false;
    boolean loadingFailed = false;

    /**
     * The default callback stores a loaded drawable on this span; setImageCallback can replace it.
     */
    ImageCallback<?> callback = new EmoteCallback();

    // 指定图片宽度
    int width;
    // 指定图片高度
    int height;

    // 显示宽度
    int displayWidth;
    // 显示高度
    int displayHeight;

    @Override
    protected Drawable getCachedDrawable()
    {
        // When the base class's cached drawable no longer matches the drawable field, such as
        // after EmoteCallback stores a new image, resetCache runs before the cache is read again.
        if (super.getCachedDrawable() != drawable)
        {
            resetCache();
        }
        return super.getCachedDrawable();
    }

    public int getDisplayHeight()
    {
        return displayHeight;
    }

    public int getDisplayWidth()
    {
        return displayWidth;
    }

    @Override
    public int getDownloadCount()
    {
        return 0;
    }

    @Override
    public void setDownloadCount(int v)
    {

    }

    @Override
    public Drawable getDrawable()
    {
        if (drawable == null)
        {
            // This span is passed along with the name and library. If nothing comes back, the
            // error drawable is stored, so later calls return it without loading again until
            // setDrawable replaces it.
            Drawable emoteDrawable = EmoteLoader.loadDrawable(name, libera, this);

            drawable = emoteDrawable;
            if (drawable == null)
            {
                drawable = ScreenUtils.getDrawable(R.drawable.zemoji_error);
            }
        }
        return drawable;
    }

    public String getExpand()
    {
        return expand;
    }

    public String getGotoStr()
    {
        return gotoStr;
    }

    public int getHeight()
    {
        return height;
    }

    @Override
    public ImageCallback<?> getImageCallback()
    {
        return callback;
    }

    @Override
    public String getImageContentType()
    {
        return null;
    }

    @Override
    public void setImageContentType(String string)
    {

    }

    public String getLibera()
    {
        return libera;
    }

    @Override
    public String getLoadImageId()
    {
        return null;
    }

    public String getName()
    {
        return name;
    }

    public String getNameWithoutSuffix()
    {
        if (StringUtils.isEmpty(name))
        {
            return name;
        }

        // The name is cut at the first dot, so "a.b.gif" gives "a". A name starting with a dot
        // (index 0) is returned whole.
        int index = name.indexOf(".");
        if (index > 0)
        {
            return name.substring(0, index);
        }
        else
        {
            return name;
        }
    }

    /**
     * Requires params, which only the String constructor fills, and only for codes longer than one
     * character.
     */
    public String getParam(String key)
    {
        return params.get(key);
    }

    public String getParam(String key, String defaultValue)
    {

        // A key that is present with an empty value returns "", not the default.
        if (getParam(key) != null)
        {
            return params.get(key);
        }
        else
        {
            return defaultValue;
        }
    }

    public String getSuffix()
    {
        if (StringUtils.isEmpty(name))
        {
            return name;
        }

        int index = name.indexOf(".");
        // Unlike getNameWithoutSuffix, a leading dot counts here, and everything after the first
        // dot is returned, so "a.b.gif" gives "b.gif". A name with no dot gets "jpg".
        if (index >= 0)
        {
            return name.substring(index + 1);
        }
        else
        {
            return "jpg";
        }
    }

    public String getTextName()
    {
        return textName;
    }

    public int getWidth()
    {
        return width;
    }

    public boolean isGif()
    {
        return isGif;
    }

    @Override
    public boolean isImageLoading()
    {
        return loading;
    }

    @Override
    public boolean isImageLoadingFailed()
    {
        return loadingFailed;
    }

    @Override
    public boolean isImageUrl()
    {
        return false;
    }

    public boolean isExpand()
    {
        return StringUtils.isNotEmpty(expand);
    }

    public void setDisplayHeight(int hHeight)
    {
        displayHeight = hHeight;
    }

    public void setDisplayWidth(int hWidth)
    {
        displayWidth = hWidth;
    }

    public void setDrawable(Drawable drawable)
    {
        this.drawable = drawable;
    }

    public void setExpand(String expand)
    {
        this.expand = expand;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    @Override
    public void setImageCallback(ImageCallback<?> callback)
    {
        this.callback = callback;
    }

    @Override
    public void setImageLoadFailed(boolean loadFailed)
    {
        loadingFailed = loadFailed;
    }

    @Override
    public void setImageLoading(boolean isLoading)
    {
        loading = isLoading;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    @Override
    public String toString()
    {
        // Rebuilds the format the String constructor parses, with "et" in the second slot, which
        // the parser skips.
        return "[" + textName + "|et|l=" + libera + "|n=" + name + "|s=" + width + "x" + height + "|goto=" + gotoStr + "|e=" + expand + "]";
    }

    public ChatEmoteSpan(Bitmap b)
    {
        super(b);
    }

    public ChatEmoteSpan(String code)
    {
        // The image comes later from getDrawable, so the bitmap passed up is null.
        this((Bitmap) null);
        // For a one-character code, substring(1, 0) would throw, so such codes leave every field
        // at its default.
        if (StringUtils.isEmpty(code) || code.length() == 1)
        {
            return;
        }

        // The first and last characters, taken as the brackets, are dropped, and the rest is split
        // on a literal "|" (escaped because split takes a regex). For example,
        // "[smile|et|n=a.gif]" gives ["smile", "et", "n=a.gif"].
        String[] sbs = code.substring(1, code.length() - 1).split("\\|");
        textName = sbs[0];
        Map<String, String> map = new HashMap<String, String>();
        // The loop starts at 2, so the second piece is ignored. A piece without "=" is stored with
        // an empty value, and the limit of 2 keeps any further "=" inside the value.
        for (int i = 2; i < sbs.length; i++)
        {
            String[] ts = sbs[i].split("=", 2);
            if (ts.length > 1)
            {
                map.put(ts[0], ts[1]);
            }
            else
            {
                map.put(ts[0], "");
            }
        }

        params = map;

        libera = getParam("l", "");
        name = getParam("n", "");
        gotoStr = getParam("goto", "");
        expand = getParam("e", "");

        // name cannot be null here because getParam falls back to "", and only a lowercase ".gif"
        // ending counts.
        isGif = name != null && name.endsWith(".gif");

        // A size of "120x300" gives width 120 and height 300, and any side above 800 becomes 200.
        // The display size is scaled by half the screen density, so at density 3.0 a width of 120
        // shows as 180. A malformed size is swallowed, though a width parsed before the failure
        // stays set.
        if (getParam("s") != null)
        {
            try
            {
                String[] ss = getParam("s").split("x");
                width = Integer.parseInt(ss[0]);
                height = Integer.parseInt(ss[1]);

                if (width > 800)
                {
                    width = 200;
                }
                if (height > 800)
                {
                    height = 200;
                }
                displayWidth = Math.round(width * (ScreenUtils.getDisplayMetrics().density / 2));
                displayHeight = Math.round(height * (ScreenUtils.getDisplayMetrics().density / 2));
            }
            catch (Exception e)
            {

            }
        }
    }

    /**
     * As an inner class it is bound to its span. A loaded drawable clears the loading flag,
     * replaces the drawable field and is announced by an empty bundle under
     * "actions.emoteupdates".
     */
    class EmoteCallback implements ImageCallback<Drawable>, Serializable
    {
        @Override
        public void onImageLoaded(Drawable param)
        {
            setImageLoading(false);
            setDrawable(param);

            final Bundle data = new Bundle();
            ActivityHolder.getDispatcher().dispatchMessage(data, "actions.emoteupdates");
        }
    }
}
