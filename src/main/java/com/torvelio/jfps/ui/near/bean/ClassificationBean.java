/*
 * Holds one goods category of a shop with its sub-categories, each carrying an id, a name and a
 * select flag. Unlike the read-only beans around it, it has setters, so a screen can mark the
 * user's choice on the objects it holds.
 */
package com.torvelio.jfps.ui.near.bean;

import java.util.List;

/**
 * One goods category of a shop page, with its sub-categories; select marks the chosen one.
 */
public class ClassificationBean {

    private String id;
    private String name;
    /**
     * This defaults to false. Nothing here clears the flag on sibling categories, so a caller that
     * picks one must reset the rest itself.
     */
    private boolean select;
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * A sub-category has no children of its own, so the tree has two levels.
     */
    public static class ChildrenBean {

        private String id;
        private String name;
        /**
         * As with the parent, keeping a single sub-category selected is the caller's job.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
