package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;

import java.util.List;

/** Rows for a DataView: a JSON array read as a list of the given bean class. */
public class TypeBean {

    /**
     * Each element of the array becomes a clazz instance through fastjson's property mapping.
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
