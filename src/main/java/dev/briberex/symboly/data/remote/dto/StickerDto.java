/*
 * Immutable sticker record of eight fields with value equality. The primary constructor rejects a
 * null title, url or submittedBy but accepts a null description or packId. The masked constructor
 * fills four trailing fields with fixed defaults before delegating, and copyWithId rebuilds a
 * record under a new id. equals, hashCode and toString each cover every field in declaration
 * order.
 */
package dev.briberex.symboly.data.remote.dto;

import dev.briberex.symboly.HashSteps;

import kotlin.jvm.internal.Intrinsics;

public final class StickerDto {
    private final int id;

    private final String title;

    private final String description;

    private final String url;

    private final int faves;

    private final String submittedBy;

    private final int categoryId;

    /**
     * Boxed so it can hold null; mask bit 0x80 forces it to null.
     */
    private final Integer packId;

    public StickerDto(
            int id,
            String title,
            String description,
            String url,
            int faves,
            String submittedBy,
            int categoryId,
            Integer packId) {
        // These checks run before any field is set, so a rejected call never produces a partly
        // built object.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(submittedBy, "submittedBy");
        this.id = id;
        this.title = title;
        this.description = description;
        this.url = url;
        this.faves = faves;
        this.submittedBy = submittedBy;
        this.categoryId = categoryId;
        this.packId = packId;
    }

    /**
     * Copies every field except id from dto. Unlike the primary constructor, it also rejects a
     * null description. Example: a record with id 5 and packId 3, copied with id 9, has id 9 and
     * packId 3.
     */
    public static StickerDto copyWithId(StickerDto dto, int id) {
        String title = dto.title;
        String description = dto.description;
        String url = dto.url;
        int faves = dto.faves;
        String submittedBy = dto.submittedBy;
        int categoryId = dto.categoryId;
        Integer packId = dto.packId;

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(submittedBy, "submittedBy");

        return new StickerDto(
                id,
                title,
                description,
                url,
                faves,
                submittedBy,
                categoryId,
                packId);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getDescription() {
        return description;
    }

    public int getFaves() {
        return faves;
    }

    public int getId() {
        return id;
    }

    public Integer getPackId() {
        return packId;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each set bit replaces one argument: 0x10 sets faves to 0, 0x20 sets submittedBy to the fixed
     * name string, 0x40 sets categoryId to 0 and 0x80 sets packId to null. Other bits have no
     * effect, and id, title, description and url are always used as given. Example: mask 0x30 sets
     * faves to 0 and submittedBy to the fixed string but keeps categoryId and packId.
     */
    public StickerDto(
            int id,
            String title,
            String description,
            String url,
            int faves,
            String submittedBy,
            int categoryId,
            Integer packId,
            int mask) {
        this(
                id,
                title,
                description,
                url,
                (mask & 0x10) != 0 ? 0 : faves,
                (mask & 0x20) != 0 ? "Emoji.gg user" : submittedBy,
                (mask & 0x40) != 0 ? 0 : categoryId,
                (mask & 0x80) != 0 ? null : packId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StickerDto)) return false;
        StickerDto that = (StickerDto) o;
        if (id != that.id) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (faves != that.faves) return false;
        if (!Intrinsics.areEqual(submittedBy, that.submittedBy)) return false;
        if (categoryId != that.categoryId) return false;
        return Intrinsics.areEqual(packId, that.packId);
    }

    @Override
    public int hashCode() {
        // Every field that equals compares feeds the hash in the same order with a factor of 31,
        // so equal records hash alike; a null packId contributes 0.
        int result = Integer.hashCode(id) * 31;
        result = HashSteps.addHash(result, 31, title);
        result = HashSteps.addHash(result, 31, description);
        result = HashSteps.addHash(result, 31, url);
        result = HashSteps.addHash((Integer.hashCode(faves) + result) * 31, 31, submittedBy);
        result = (Integer.hashCode(categoryId) + result) * 31;
        result = result + (packId == null ? 0 : packId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StickerDto(" +
                "id=" + id +
                ", title=" + title +
                ", description=" + description +
                ", url=" + url +
                ", faves=" + faves +
                ", submittedBy=" + submittedBy +
                ", categoryId=" + categoryId +
                ", packId=" + packId +
                ")";
    }
}
