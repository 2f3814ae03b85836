/*
 * Immutable id and title pair with value equality. Two instances are equal when the ids match and
 * the titles are equal, so (1, "a") equals (1, "a") but not (2, "a"). hashCode folds in id and
 * then title with a factor of 31.
 */
package dev.briberex.symboly.data.remote.dto;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDto {
    private final int id;

    private final String title;

    public CategoryDto(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryDto)) return false;

        CategoryDto that = (CategoryDto) o;

        if (id != that.id) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = 31 * result + title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CategoryDto(" +
                "id=" + id +
                ", title=" + title +
                ")";
    }
}
