package app.database.sql;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Description : 按列生成可复用的 SQL 语句, 参数由 SqlStatementExecutor 绑定
 * Placeholders come in the order SqlStatementExecutor binds them: first the condition (or column)
 * values, then the changed values.
 */
public interface StatementBuilder {
    DatabaseStatement getStatement(Property[] columns, Property[] changedColumn);

    DatabaseStatement getStatementWithProperty(Property[] conditions, Property[] columns,
            Property fieldProperty, Object[] fieldValues);
}
