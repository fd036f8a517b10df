package androidx.work.impl;

/** The background-work database; MultiRoleObject only holds it. */
public abstract class WorkDatabase {
}
