/*
 * Holds one immutable reading target and converts it to and from an SQLite row and JSON. The
 * target stores the date it is for (day, monthIndex, year), the date it was added, an optional
 * completion date, sync identifiers and timestamps. Builder creates instances and rejects null for
 * nine required fields, while Builder(Target) copies an existing target so a field can be changed
 * and a new instance built. TargetFactory.fromCursor reads the same column names that
 * toContentValues writes and passes them through Builder, so the two methods must change together
 * when a column is added or renamed. Gson converts straight to and from the fields.
 */
package com.welvato.qurantracker.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.Date;

public class Target {
    private final Integer day;

    private final Integer dayAdded;

    /**
     * Null until the target is completed; isCompleted needs this, monthCompletedIndex and
     * yearCompleted to all be set.
     */
    private final Integer dayCompleted;

    /**
     * Stored in the isDeleted column; the no-argument Builder starts it at false and build rejects
     * null.
     */
    private final Boolean deleted;

    /**
     * Optional and written as SQL NULL when absent; TargetsGroup.updateTarget uses it to find the
     * entry to replace.
     */
    private final Long localId;

    /**
     * Stored as epoch milliseconds; toContentValues reads it without a null check, so it must be
     * set before a target is written.
     */
    private final Date localUpdatedAt;

    private final Integer monthIndex;

    private final Integer monthAddedIndex;

    private final Integer monthCompletedIndex;

    private final String objectId;

    /**
     * Persisted as two columns, the breakdown type's ordinal and the type's own index, and rebuilt
     * from those two in fromCursor.
     */
    private final TargetType targetType;

    private final Date updatedAt;

    /**
     * Required by build, so a row with NULL here cannot be read back through fromCursor.
     */
    private final String userObjectId;

    private final Integer year;

    private final Integer yearAdded;

    private final Integer yearCompleted;

    /**
     * Stores the arguments as given without checks; Builder.build is the path that enforces the
     * required fields.
     */
    public Target(Integer day, Integer dayAdded, Integer dayCompleted, Boolean deleted, Long localId, Date localUpdatedAt, Integer monthIndex, Integer monthAddedIndex, Integer monthCompletedIndex, String objectId, TargetType targetType, Date updatedAt, String userObjectId, Integer year, Integer yearAdded, Integer yearCompleted) {
        this.day = day;
        this.dayAdded = dayAdded;
        this.dayCompleted = dayCompleted;
        this.deleted = deleted;
        this.localId = localId;
        this.localUpdatedAt = localUpdatedAt;
        this.monthIndex = monthIndex;
        this.monthAddedIndex = monthAddedIndex;
        this.monthCompletedIndex = monthCompletedIndex;
        this.objectId = objectId;
        this.targetType = targetType;
        this.updatedAt = updatedAt;
        this.userObjectId = userObjectId;
        this.year = year;
        this.yearAdded = yearAdded;
        this.yearCompleted = yearCompleted;
    }

    public Integer day() {
        return day;
    }

    public Integer dayAdded() {
        return dayAdded;
    }

    public Integer dayCompleted() {
        return dayCompleted;
    }

    public Boolean isDeleted() {
        return deleted;
    }

    public Long localId() {
        return localId;
    }

    /**
     * Compares all sixteen fields, with null equal only to null; targetType is compared by
     * reference and the rest with equals, so two targets that differ only in localId or a
     * timestamp are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Target target = (Target) o;

        if (day != null ? !day.equals(target.day) : target.day != null) return false;
        if (dayAdded != null ? !dayAdded.equals(target.dayAdded) : target.dayAdded != null) return false;
        if (dayCompleted != null ? !dayCompleted.equals(target.dayCompleted) : target.dayCompleted != null) return false;
        if (deleted != null ? !deleted.equals(target.deleted) : target.deleted != null) return false;
        if (localId != null ? !localId.equals(target.localId) : target.localId != null) return false;
        if (localUpdatedAt != null ? !localUpdatedAt.equals(target.localUpdatedAt) : target.localUpdatedAt != null) return false;
        if (monthIndex != null ? !monthIndex.equals(target.monthIndex) : target.monthIndex != null) return false;
        if (monthAddedIndex != null ? !monthAddedIndex.equals(target.monthAddedIndex) : target.monthAddedIndex != null) return false;
        if (monthCompletedIndex != null ? !monthCompletedIndex.equals(target.monthCompletedIndex) : target.monthCompletedIndex != null) return false;
        if (objectId != null ? !objectId.equals(target.objectId) : target.objectId != null) return false;
        if (targetType != target.targetType) return false;
        if (updatedAt != null ? !updatedAt.equals(target.updatedAt) : target.updatedAt != null) return false;
        if (userObjectId != null ? !userObjectId.equals(target.userObjectId) : target.userObjectId != null) return false;
        if (year != null ? !year.equals(target.year) : target.year != null) return false;
        if (yearAdded != null ? !yearAdded.equals(target.yearAdded) : target.yearAdded != null) return false;
        return yearCompleted != null ? yearCompleted.equals(target.yearCompleted) : target.yearCompleted == null;
    }

    public Date localUpdatedAt() {
        return localUpdatedAt;
    }

    public Integer monthIndex() {
        return monthIndex;
    }

    public Integer monthAddedIndex() {
        return monthAddedIndex;
    }

    /**
     * Combines the same sixteen fields as equals with the multiply-by-31 scheme, null counting as
     * 0, so equal targets get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = day != null ? day.hashCode() : 0;
        result = 31 * result + (dayAdded != null ? dayAdded.hashCode() : 0);
        result = 31 * result + (dayCompleted != null ? dayCompleted.hashCode() : 0);
        result = 31 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 31 * result + (localId != null ? localId.hashCode() : 0);
        result = 31 * result + (localUpdatedAt != null ? localUpdatedAt.hashCode() : 0);
        result = 31 * result + (monthIndex != null ? monthIndex.hashCode() : 0);
        result = 31 * result + (monthAddedIndex != null ? monthAddedIndex.hashCode() : 0);
        result = 31 * result + (monthCompletedIndex != null ? monthCompletedIndex.hashCode() : 0);
        result = 31 * result + (objectId != null ? objectId.hashCode() : 0);
        result = 31 * result + (targetType != null ? targetType.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (userObjectId != null ? userObjectId.hashCode() : 0);
        result = 31 * result + (year != null ? year.hashCode() : 0);
        result = 31 * result + (yearAdded != null ? yearAdded.hashCode() : 0);
        result = 31 * result + (yearCompleted != null ? yearCompleted.hashCode() : 0);
        return result;
    }

    public Integer monthCompletedIndex() {
        return monthCompletedIndex;
    }

    public String objectId() {
        return objectId;
    }

    public TargetType targetType() {
        return targetType;
    }

    public Date updatedAt() {
        return updatedAt;
    }

    public String userObjectId() {
        return userObjectId;
    }

    public Integer year() {
        return year;
    }

    public Integer yearAdded() {
        return yearAdded;
    }

    public Integer yearCompleted() {
        return yearCompleted;
    }

    /**
     * True only when all three completion parts are present; a target with dayCompleted 5 and
     * monthCompletedIndex 2 but no yearCompleted counts as not completed.
     */
    public boolean isCompleted() {
        return dayCompleted != null &&
                monthCompletedIndex != null &&
                yearCompleted != null;
    }

    /**
     * Builds the SQLite row using the column names fromCursor reads; optional fields become
     * explicit NULL values so writing the row clears any stored completion date or id.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("day", day);
        values.put("dayAdded", dayAdded);
        if(dayCompleted != null) {
            values.put("dayCompleted", dayCompleted);
        } else {
            values.putNull("dayCompleted");
        }
        // The Boolean ends up as an SQLite integer, which fromCursor reads back as true only when
        // it equals 1.
        values.put("isDeleted", deleted);
        if(localId != null) {
            values.put("localId", localId);
        } else {
            values.putNull("localId");
        }
        values.put("localUpdatedAt", localUpdatedAt.getTime());
        values.put("monthIndex", monthIndex);
        values.put("monthAddedIndex", monthAddedIndex);
        if(monthCompletedIndex != null) {
            values.put("monthCompletedIndex", monthCompletedIndex);
        } else {
            values.putNull("monthCompletedIndex");
        }
        if(objectId != null) {
            values.put("objectId", objectId);
        } else {
            values.putNull("objectId");
        }
        // The breakdown type is stored by ordinal, so reordering the BreakdownType constants would
        // change how existing rows are read back.
        values.put("quranBreakdownType", targetType.getQuranBreakdownType().ordinal());
        values.put("targetTypeIndex", targetType.getIndex());
        // A null updatedAt is written as 0 rather than NULL, so fromCursor restores it as Date(0),
        // the epoch, instead of null.
        if(updatedAt != null) {
            values.put("updatedAt", updatedAt.getTime());
        } else {
            values.put("updatedAt", 0);
        }
        values.put("userObjectId", userObjectId);
        values.put("year", year);
        values.put("yearAdded", yearAdded);
        if(yearCompleted != null) {
            values.put("yearCompleted", yearCompleted);
        } else {
            values.putNull("yearCompleted");
        }
        return values;
    }

    /**
     * Serializes the fields directly with Gson, so the field names are the JSON keys and renaming
     * a field changes the format fromJson expects.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "Target{" +
                "day=" + day +
                ", dayAdded=" + dayAdded +
                ", dayCompleted=" + dayCompleted +
                ", deleted=" + deleted +
                ", localId=" + localId +
                ", localUpdatedAt=" + localUpdatedAt +
                ", monthIndex=" + monthIndex +
                ", monthAddedIndex=" + monthAddedIndex +
                ", monthCompletedIndex=" + monthCompletedIndex +
                ", objectId='" + objectId + '\'' +
                ", targetType=" + targetType +
                ", updatedAt=" + updatedAt +
                ", userObjectId='" + userObjectId + '\'' +
                ", year=" + year +
                ", yearAdded=" + yearAdded +
                ", yearCompleted=" + yearCompleted +
                '}';
    }

    /**
     * Mutable collector for Target fields; each setter returns the builder for chaining and build
     * checks the required fields.
     */
    public static class Builder {
        private Integer day;
        private Integer dayAdded;
        private Integer dayCompleted;
        private Boolean deleted;
        private Long localId;
        private Date localUpdatedAt;
        private Integer monthIndex;
        private Integer monthAddedIndex;
        private Integer monthCompletedIndex;
        private String objectId;
        private TargetType targetType;
        private Date updatedAt;
        private String userObjectId;
        private Integer year;
        private Integer yearAdded;
        private Integer yearCompleted;

        /**
         * Starts deleted at false, the only field with a default; every other required field must
         * be set before build.
         */
        public Builder() {
            this.deleted = false;
        }

        /**
         * Copies every field, nulls included, so the copy can be altered and built into a new
         * Target while the original stays unchanged.
         */
        public Builder(Target target) {
            day = target.day();
            dayAdded = target.dayAdded();
            dayCompleted = target.dayCompleted();
            deleted = target.isDeleted();
            localId = target.localId();
            localUpdatedAt = target.localUpdatedAt();
            monthIndex = target.monthIndex();
            monthAddedIndex = target.monthAddedIndex();
            monthCompletedIndex = target.monthCompletedIndex();
            objectId = target.objectId();
            targetType = target.targetType();
            updatedAt = target.updatedAt();
            userObjectId = target.userObjectId();
            year = target.year();
            yearAdded = target.yearAdded();
            yearCompleted = target.yearCompleted();
        }

        public Builder setDay(Integer day) {
            this.day = day;
            return this;
        }

        public Builder setDayAdded(Integer day) {
            this.dayAdded = day;
            return this;
        }

        public Builder setDayCompleted(Integer dayCompleted) {
            this.dayCompleted = dayCompleted;
            return this;
        }

        public Builder setDeleted(Boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        public Builder setLocalId(Long localId) {
            this.localId = localId;
            return this;
        }

        public Builder setLocalUpdatedAt(Date localUpdatedAt) {
            this.localUpdatedAt = localUpdatedAt;
            return this;
        }

        public Builder setMonthIndex(Integer monthIndex) {
            this.monthIndex = monthIndex;
            return this;
        }

        public Builder setMonthAddedIndex(Integer monthAddedIndex) {
            this.monthAddedIndex = monthAddedIndex;
            return this;
        }

        public Builder setMonthCompletedIndex(Integer monthCompletedIndex) {
            this.monthCompletedIndex = monthCompletedIndex;
            return this;
        }

        public Builder setObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder setTargetType(TargetType targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setUpdatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setUserObjectId(String userObjectId) {
            this.userObjectId = userObjectId;
            return this;
        }

        public Builder setYear(Integer year) {
            this.year = year;
            return this;
        }

        public Builder setYearAdded(Integer yearAdded) {
            this.yearAdded = yearAdded;
            return this;
        }

        public Builder setYearCompleted(Integer yearCompleted) {
            this.yearCompleted = yearCompleted;
            return this;
        }

        /**
         * Throws a RuntimeException naming the first missing required field in the order checked
         * below; dayCompleted, localId, localUpdatedAt, monthCompletedIndex, objectId, updatedAt
         * and yearCompleted may stay null.
         */
        public Target build() {
            if (day == null) {
                throw new RuntimeException("Cannot create Target with null day");
            }
            if (dayAdded == null) {
                throw new RuntimeException("Cannot create Target with null dayAdded");
            }
            if (deleted == null) {
                throw new RuntimeException("Cannot create Target with null deleted");
            }
            if (monthAddedIndex == null) {
                throw new RuntimeException("Cannot create Target with null monthAddedIndex");
            }
            if (monthIndex == null) {
                throw new RuntimeException("Cannot create Target with null monthIndex");
            }
            if (targetType == null) {
                throw new RuntimeException("Cannot create Target with null targetType");
            }
            if (userObjectId == null) {
                throw new RuntimeException("Cannot create Target with null userObjectId");
            }
            if (year == null) {
                throw new RuntimeException("Cannot create Target with null year");
            }
            if (yearAdded == null) {
                throw new RuntimeException("Cannot create Target with null yearAdded");
            }
            return new Target(day, dayAdded, dayCompleted, deleted, localId, localUpdatedAt, monthIndex, monthAddedIndex, monthCompletedIndex, objectId, targetType, updatedAt, userObjectId, year, yearAdded, yearCompleted);
        }
    }

    /**
     * Creates targets from a database cursor row or from JSON of the shape toJson produces.
     */
    public static class TargetFactory {
        /**
         * Reads the cursor's current row, so the cursor must already be positioned on one. Column
         * indexes are looked up by name on each call, and a column missing from the query gives
         * index -1, which the get calls below cannot read.
         */
        public Target fromCursor(Cursor cursor) {
            final int dayIndex = cursor.getColumnIndex("day");
            final int dayAddedIndex = cursor.getColumnIndex("dayAdded");
            final int dayCompletedIndex = cursor.getColumnIndex("dayCompleted");
            final int isDeletedIndex = cursor.getColumnIndex("isDeleted");
            final int localIdIndex = cursor.getColumnIndex("localId");
            final int localUpdatedAtIndex = cursor.getColumnIndex("localUpdatedAt");
            final int monthIndexIndex = cursor.getColumnIndex("monthIndex");
            final int monthAddedIndexIndex = cursor.getColumnIndex("monthAddedIndex");
            final int monthCompletedIndexIndex = cursor.getColumnIndex("monthCompletedIndex");
            final int objectIdIndex = cursor.getColumnIndex("objectId");
            final int typeIndex = cursor.getColumnIndex("quranBreakdownType");
            final int targetTypeIndex = cursor.getColumnIndex("targetTypeIndex");
            final int updatedAtIndex = cursor.getColumnIndex("updatedAt");
            final int userObjectIdIndex = cursor.getColumnIndex("userObjectId");
            final int yearIndex = cursor.getColumnIndex("year");
            final int yearAddedIndex = cursor.getColumnIndex("yearAdded");
            final int yearCompletedIndex = cursor.getColumnIndex("yearCompleted");

            Builder builder = new Builder();

            // Integer columns that build requires are read directly; the nullable ones below are
            // checked with isNull first, because getInt would turn NULL into 0.
            builder.setDay(cursor.getInt(dayIndex));
            builder.setDayAdded(cursor.getInt(dayAddedIndex));


            if(!cursor.isNull(dayCompletedIndex)) {
                builder.setDayCompleted(cursor.getInt(dayCompletedIndex));
            }
            // When isDeleted is NULL, the builder's default of false is kept.
            if(!cursor.isNull(isDeletedIndex)) {
                builder.setDeleted(cursor.getInt(isDeletedIndex) == 1);
            }
            if(!cursor.isNull(localIdIndex)) {
                builder.setLocalId(cursor.getLong(localIdIndex));
            }
            // Read as epoch milliseconds without an isNull check, so a NULL column gives Date(0);
            // updatedAt below is handled the same way.
            builder.setLocalUpdatedAt(new Date(cursor.getLong(localUpdatedAtIndex)));
            builder.setMonthIndex(cursor.getInt(monthIndexIndex));
            builder.setMonthAddedIndex(cursor.getInt(monthAddedIndexIndex));
            if(!cursor.isNull(monthCompletedIndexIndex)) {
                builder.setMonthCompletedIndex(cursor.getInt(monthCompletedIndexIndex));
            }
            if(!cursor.isNull(objectIdIndex)) {
                builder.setObjectId(cursor.getString(objectIdIndex));
            }
            // Rebuilds the target type from the two stored numbers: the ordinal picks a
            // BreakdownType constant, for example 1 picks the second one, and findByTypeAndIndex
            // resolves the index within it. An ordinal outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            builder.setTargetType(TargetType.findByTypeAndIndex(BreakdownType.values()[cursor.getInt(typeIndex)], cursor.getInt(targetTypeIndex)));
            builder.setUpdatedAt(new Date(cursor.getLong(updatedAtIndex)));
            builder.setUserObjectId(cursor.getString(userObjectIdIndex));
            builder.setYear(cursor.getInt(yearIndex));
            builder.setYearAdded(cursor.getInt(yearAddedIndex));
            if(!cursor.isNull(yearCompletedIndex)) {
                builder.setYearCompleted(cursor.getInt(yearCompletedIndex));
            }
            return builder.build();
        }

        /**
         * Gson sets the fields reflectively without going through Builder, so none of the null
         * checks in build apply to JSON input.
         */
        public Target fromJson(String json) {
            return new Gson().fromJson(json, Target.class);
        }
    }
}
