/*
 * Queried by Hero before landing; returning true lets the hero keep falling below height zero.
 */
package com.midavel.tunnel;

interface Support
{
  boolean fallsThrough();
}
