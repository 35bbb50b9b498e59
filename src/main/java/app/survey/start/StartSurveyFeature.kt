package app.survey.start

import app.chat.di.StartSurveyCommandInteractor
import javax.inject.Inject

class StartSurveyFeature @Inject constructor(val startSurveyCommandInteractor: StartSurveyCommandInteractor)
