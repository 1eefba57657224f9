package app.database.sql;

import android.database.Cursor;

import org.greenrobot.greendao.Property;

/**
 * Callback that reads the row under the cursor using the given properties.
 */
public interface CursorRowReader {

    /**
     * 读取光标当前位置的数据
     * @param cursor 用于读取数据的光标
     * @param properties 属性数组
     */
    void readRow(Cursor cursor, Property[] properties);

}
