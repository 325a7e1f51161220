/*
 * @JvmField exposes rewarded to Java as a plain static field; it starts false in every process.
 */
package storage

/**
 * Whether the user has earned the reward of the reward video in this run.
 */
object RewardState {
    @JvmField
    var rewarded = false
}
