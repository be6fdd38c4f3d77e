package com.welvato.qurantracker.model;

/**
 * Mutable progress summary. The constructor sets only userId, type and period. The counts and
 * timestamps stay 0, and label and description stay null, until their setters run. userId has no
 * setter, so it is fixed when the object is created.
 */
public class User {

    private String label;
    private int dayCount;
    private String userId;
    private int completedDays;
    private long startedAt;
    private long completedAt;
    private int missedDays;
    private long lastUpdatedAt;
    private String description;
    private int streak;
    private ReminderInterval type;
    private TargetPeriod period;

    public User(String userId, ReminderInterval type, TargetPeriod period) {
        this.userId = userId;
        this.type = type;
        this.period = period;
    }

    public String getLabel() {
        return label;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public void setType(ReminderInterval type) {
        this.type = type;
    }

    public void setPeriod(TargetPeriod period) {
        this.period = period;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setCompletedDays(int completedDays) {
        this.completedDays = completedDays;
    }

    public void setCompletedAt(long completedAt) {
        this.completedAt = completedAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCompletedAt() {
        return completedAt;
    }

    public void setMissedDays(int missedDays) {
        this.missedDays = missedDays;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public String getDescription() {
        return description;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public ReminderInterval getType() {
        return type;
    }

    public int getDayCount() {
        return dayCount;
    }

    public int getCompletedDays() {
        return completedDays;
    }

    public int getMissedDays() {
        return missedDays;
    }

    public int getStreak() {
        return streak;
    }

    public String getUserId() {
        return userId;
    }

    public TargetPeriod getPeriod() {
        return period;
    }
}
