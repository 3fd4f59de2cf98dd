package com.callador.games.nucleardefender.model;

import java.util.Comparator;

/**
 * Orders items by ascending priority. Both arguments must be PriorityItem instances with priority
 * set; a null priority fails on unboxing.
 */
public final class PriorityItem implements Comparator {

    public Integer priority;

    public int count;
    public String title, summary;
    public int size;
    private int depth;

    public static final class PriorityItemBuilder {

        /**
         * Each setter writes into this instance and returns the builder so calls can chain; depth
         * can be set only through setDepth.
         */
        public PriorityItem priority = new PriorityItem();

        public PriorityItemBuilder setPriority(int priority) {
            this.priority.priority = priority;
            return this;
        }

        public PriorityItemBuilder setCount(int count) {
            priority.count = count;
            return this;
        }

        public PriorityItemBuilder setTitle(String title) {
            priority.title = title;
            return this;
        }

        public PriorityItemBuilder setSummary(String summary) {
            priority.summary = summary;
            return this;
        }

        public PriorityItemBuilder setSize(int size) {
            priority.size = size;
            return this;
        }

        public PriorityItemBuilder setDepth(int depth) {
            priority.depth = depth;
            return this;
        }

    }

    @Override
    public int compare(Object lhs, Object rhs) {
        PriorityItem p1 = (PriorityItem) lhs, p2 = (PriorityItem) rhs;
        return p1.priority.compareTo(p2.priority);
    }

}
