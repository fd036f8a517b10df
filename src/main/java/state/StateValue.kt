package state

/** A value of a shared state. */
interface StateValue
