package skip

/**
 * Bus event on which MainActivity stops the running parse.
 */
class SkipEvent
