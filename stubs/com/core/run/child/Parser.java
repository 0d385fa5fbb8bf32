// Stand-in for the analytics transport's batch serializer hook (com.core.run.child.Parser, private SDK).
package com.core.run.child;

import com.core.run.mes.TMesData;

import java.util.List;

public interface Parser {
    byte[] parse(List<TMesData> list);
}
