/*
 * Binds each base telegram function name to the class that carries it. The enum constant's name is
 * the func value each telegram constructor takes from here via name(); for example, COIFIN_ACK
 * yields the func string COIFIN_ACK for SdxpConnectionInitializationFinishedAcknowledgment.
 * getTelegramClass returns the bound class, so code holding a function can find its telegram type.
 */
package com.obtedor.socif.sdxp.base;

import com.obtedor.socif.sdxp.SdxpTelegramFunction;

/**
 * Enumeration of the telegram functions defined in the SDXP base library.
 *
 */
public enum SdxpBaseFunction implements SdxpTelegramFunction {

  VERREQ(SdxpVersionRequest.class),
  VERINF(SdxpVersionInfo.class),
  LIVREQ(SdxpAliveRequest.class),
  LIVINF(SdxpAliveInfo.class),
  DATREQ(SdxpDateTimeRequest.class),
  DATSET(SdxpDateTimeSet.class),
  DATINF(SdxpDateTimeInfo.class),
  COIREQ(SdxpConnectionInitializationRequest.class),
  COIFIN(SdxpConnectionInitializationFinished.class),
  COIFIN_ACK(SdxpConnectionInitializationFinishedAcknowledgment.class),
  COICAN(SdxpConnectionInitializationCancel.class),
  TELERR(SdxpTelegramError.class);

  private Class telegramClass;

  private SdxpBaseFunction(Class telegramClass) {
    this.telegramClass = telegramClass;
  }

  @Override
  public Class getTelegramClass() {
    return telegramClass;
  }

}
