/*
 * Base for use cases, holding one repository typed by the subclass.
 */
package com.calridex.base.platform

abstract class BaseUseCase<out Repository : IBaseRepository>(val repository: Repository)
