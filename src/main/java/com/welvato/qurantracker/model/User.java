/*
 * A mutable holder for one user's settings and counters. Each setter stores its argument as given
 * and each getter returns the field. No method checks range or null, or keeps two fields
 * consistent with each other.
 */
package com.welvato.qurantracker.model;

/**
 * The user and their settings as stored in UserPreferences. The constructor sets only userId,
 * reminderInterval and period; the others stay 0 or null until their setters run. userId has no
 * setter, so it is fixed when the object is created.
 */
public class User {

    private String email;
    /**
     * Stored as given with no range check, so getReminderHour returns exactly what the last
     * setReminderHour wrote, or 0 if it was never called.
     */
    private int reminderHour;
    private String userId;
    private int reminderMinute;
    /**
     * A raw long that the class never converts or compares. Its meaning is whatever the caller
     * writes through the setter.
     */
    private long lastHelpTipAcknowledgementDate;
    private long lastHelpTipProvidedDate;
    /**
     * Nothing here increments this counter. A caller must read it with the getter, change it, and
     * write it back with the setter.
     */
    private int numHelpTipsAcknowledged;
    private long lastSynchDate;
    private String name;
    private int numQuranQuotesProvided;
    private ReminderInterval reminderInterval;
    private TargetPeriod period;

    /**
     * Null arguments are stored without a check, so getUserId, getReminderInterval and getPeriod
     * can return null when the caller passed null.
     */
    public User(String userId, ReminderInterval reminderInterval, TargetPeriod period) {
        this.userId = userId;
        this.reminderInterval = reminderInterval;
        this.period = period;
    }

    public String getEmail() {
        return email;
    }

    public void setReminderHour(int reminderHour) {
        this.reminderHour = reminderHour;
    }

    public void setLastHelpTipAcknowledgementDate(long lastHelpTipAcknowledgementDate) {
        this.lastHelpTipAcknowledgementDate = lastHelpTipAcknowledgementDate;
    }

    /**
     * Replaces the value given to the constructor. Null is accepted here as well.
     */
    public void setReminderInterval(ReminderInterval reminderInterval) {
        this.reminderInterval = reminderInterval;
    }

    public void setPeriod(TargetPeriod period) {
        this.period = period;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getLastHelpTipAcknowledgementDate() {
        return lastHelpTipAcknowledgementDate;
    }

    public void setReminderMinute(int reminderMinute) {
        this.reminderMinute = reminderMinute;
    }

    public void setLastHelpTipProvidedDate(long lastHelpTipProvidedDate) {
        this.lastHelpTipProvidedDate = lastHelpTipProvidedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLastHelpTipProvidedDate() {
        return lastHelpTipProvidedDate;
    }

    public void setNumHelpTipsAcknowledged(int numHelpTipsAcknowledged) {
        this.numHelpTipsAcknowledged = numHelpTipsAcknowledged;
    }

    public void setLastSynchDate(long lastSynchDate) {
        this.lastSynchDate = lastSynchDate;
    }

    public String getName() {
        return name;
    }

    /**
     * Like numHelpTipsAcknowledged, this is a plain stored count with no increment method, so each
     * update is a read, change and set by the caller.
     */
    public void setNumQuranQuotesProvided(int numQuranQuotesProvided) {
        this.numQuranQuotesProvided = numQuranQuotesProvided;
    }

    public ReminderInterval getReminderInterval() {
        return reminderInterval;
    }

    public int getReminderHour() {
        return reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public int getNumHelpTipsAcknowledged() {
        return numHelpTipsAcknowledged;
    }

    public int getNumQuranQuotesProvided() {
        return numQuranQuotesProvided;
    }

    public String getUserId() {
        return userId;
    }

    public TargetPeriod getPeriod() {
        return period;
    }
}
