/*
 * Read-only holder filled reflectively. getData is null when data is absent, so check it before
 * calling isRun and the others, whose absent keys read as false.
 */
package com.file.function.domain.dto;

/**
 * The category config: {"data": {"run": true, "f": false, "show_vod": true}}; data may be absent.
 */
public class ConfigCateInfo {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean run;
        private boolean f;
        private boolean show_vod;

        public boolean isRun() {
            return run;
        }

        public boolean isF() {
            return f;
        }

        public boolean isShow_vod() {
            return show_vod;
        }
    }
}
