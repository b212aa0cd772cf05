/*
 * Links a diary record to a tag by their ids, and treats two links as equal when both ids match.
 */
package com.melsavio.diabetesdiary.model;

public class RecordTag {
    String recordId;
    String tagId;

    public RecordTag(String recordId, String tagId) {
        this.recordId = recordId;
        this.tagId = tagId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    /**
     * Any subclass instance can compare equal, since isAssignableFrom accepts subclasses; both ids
     * must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !RecordTag.class.isAssignableFrom(obj.getClass())) {
            return false;
        }

        return (tagId.equals(((RecordTag) obj).tagId) && recordId.equals(((RecordTag) obj).recordId));
    }

    /**
     * Mixes both ids so equal links share a hash, e.g. tagId "a" (97) and recordId "b" (98) give
     * 31*97+98 = 3105.
     */
    @Override
    public int hashCode() {
        return 31 * tagId.hashCode() + recordId.hashCode();
    }
}
