/*
 * View model that adds nothing to AppBaseViewModel's own behavior.
 */
package com.zentavo.customer.features.car.screens.notificationAlert

import com.zentavo.customer.common.viewModel.AppBaseViewModel

class NotificationAlertDialogViewModel : AppBaseViewModel()
