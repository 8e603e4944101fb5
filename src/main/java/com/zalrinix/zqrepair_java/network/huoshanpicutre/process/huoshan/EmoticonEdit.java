/*
 * Adds expression_type to the request, holding the constructor's subType as decimal text; for
 * example, 1 becomes "1". Values outside 0 to 3 are sent unchecked, and parsing uses the
 * face-aware mode 2.
 */
package com.zalrinix.zqrepair_java.network.huoshanpicutre.process.huoshan;

import com.zalrinix.zqrepair_java.network.huoshanpicutre.process.BaseProcess;

import java.util.Map;

/**
 * 表情变化（type 4）；subType 0 露齿微笑，1 撅嘴，2 不开心，3 闭嘴
 */
public class EmoticonEdit extends BaseProcess {

    private final int subType;

    public EmoticonEdit(int subType) {
        super("EmoticonEdit", 2);
        this.subType = subType;
    }

    @Override
    protected void addParams(Map<String, String> body) {
        body.put("expression_type", String.valueOf(subType));
    }
}
