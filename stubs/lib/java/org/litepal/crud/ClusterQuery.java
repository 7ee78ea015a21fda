// Stand-in for the LitePal library, written for this project.
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

public class ClusterQuery {
    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> c) {
        int n = conditions.length;
        return DataSupport.query(c, n > 0 ? conditions[0] : null, n > 1 ? Arrays.copyOfRange(conditions, 1, n) : null);
    }
}
