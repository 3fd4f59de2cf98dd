/*
 * Holds one item's id, cost, text, maximum level and depth, filled through a chained builder; the
 * same class also serves as a Comparator over such items.
 */
package com.callador.games.nucleardefender.model;

import java.util.Comparator;

/**
 * Orders items by ascending id. Both arguments must be PriorityItem instances with id set; a null
 * id fails on unboxing.
 */
public final class PriorityItem implements Comparator {

    public Integer id;

    public int cost;
    public String title, summary;
    public int maxLevel;
    private int depth;

    /**
     * Setters write into the one item created with the builder and return the builder so calls
     * chain; callers read item directly, and later setter calls keep changing that same object.
     */
    public static final class PriorityItemBuilder {

        public PriorityItem item = new PriorityItem();

        public PriorityItemBuilder setId(int id) {
            item.id = id;
            return this;
        }

        public PriorityItemBuilder setCost(int cost) {
            item.cost = cost;
            return this;
        }

        public PriorityItemBuilder setTitle(String title) {
            item.title = title;
            return this;
        }

        public PriorityItemBuilder setSummary(String summary) {
            item.summary = summary;
            return this;
        }

        public PriorityItemBuilder setMaxLevel(int maxLevel) {
            item.maxLevel = maxLevel;
            return this;
        }

        /**
         * Only way to set depth from outside, since the field is private.
         */
        public PriorityItemBuilder setDepth(int depth) {
            item.depth = depth;
            return this;
        }

    }

    @Override
    public int compare(Object lhs, Object rhs) {
        PriorityItem p1 = (PriorityItem) lhs, p2 = (PriorityItem) rhs;
        // Ids 2 and 5 give a negative result, placing the item with id 2 first.
        return p1.id.compareTo(p2.id);
    }

}
