package androidx.work.impl;

/** The background-work database; F_2 only holds it. */
public abstract class WorkDatabase {
}
