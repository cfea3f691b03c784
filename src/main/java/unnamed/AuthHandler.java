package unnamed;

/** Keeps the key of the authorisation that waits for an answer; AuthClearListener drops it once removed. */
class AuthHandler
{
	String pendingKey;
}
