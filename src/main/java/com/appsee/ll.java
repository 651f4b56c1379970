/*
 * A Runnable that calls g on its target, and on any Exception hands that exception and the stored
 * key to uk.g instead of rethrowing.
 */
package com.appsee;

final class ll implements Runnable
{
	final o target;
    final String key;
	
    @Override
    public void run()
    {
		try
		{
			this.target.g();
		}
		catch (final Exception e)
		{
			uk.g(e, yc.A(""), new Object[] { this.key });
		}
    }
	
    ll(final o target, final String key)
    {
        this.target = target;
        this.key = key;
    }
}
