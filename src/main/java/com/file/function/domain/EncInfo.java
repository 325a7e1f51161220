/*
 * No setter or constructor sets data, so it stays null unless filled reflectively.
 */
package com.file.function.domain;

/**
 * The enc info the API server sends: {"data": "..."}.
 */
public class EncInfo {
    private String data;

    public String getData() {
        return data;
    }
}
