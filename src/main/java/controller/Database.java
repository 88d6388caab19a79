/*
 * Reads the six XML data files under bin/data with one SAX parser and keeps one handler per kind
 * of entity, giving access to each handler and to its parsed list. The parsing order matters
 * because each handler is built from lists produced before it: modules first, then users (given
 * modules), promotions and QCMs (given users), sessions (given users, promotions, modules and
 * QCMs), and rendus (given users and sessions). Controllers change the lists and save through the
 * handler getters.
 */
package controller;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import model.Module;
import model.Promotion;
import model.QCM;
import model.Rendu;
import model.Session;
import model.Utilisateur;
import model.list.HandlerModules;
import model.list.HandlerPromotions;
import model.list.HandlerQCM;
import model.list.HandlerRendus;
import model.list.HandlerSessions;
import model.list.HandlerUtilisateurs;

import org.xml.sax.SAXException;

public class Database {
	private HandlerModules modules;
	private HandlerPromotions promotions;
	private HandlerUtilisateurs utilisateurs;
	private HandlerQCM qcms;
	private HandlerSessions sessions;
	private HandlerRendus rendus;
	
	public Database() {
		// Any parse or configuration error is printed and the constructor returns, so handlers not
		// yet reached stay null.
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			File fUtil = new File("bin/data/Utilisateur.xml");
			File fMod = new File("bin/data/Module.xml");
			File fPromo = new File("bin/data/Promotion.xml");
			File fQCM = new File("bin/data/QCM.xml");
			File fSess = new File("bin/data/Session.xml");
			File fRendu = new File("bin/data/Rendu.xml");
			modules = new HandlerModules();
			parser.parse(fMod, modules);
			utilisateurs = new HandlerUtilisateurs(modules.getListe());
			parser.parse(fUtil, utilisateurs);
			promotions = new HandlerPromotions(utilisateurs.getListe());
			parser.parse(fPromo, promotions);
			qcms = new HandlerQCM(utilisateurs.getListe());
			parser.parse(fQCM, qcms);
			sessions = new HandlerSessions(utilisateurs.getListe(), promotions.getListe(), modules.getListe(), qcms.getListe());
			parser.parse(fSess, sessions);
			rendus = new HandlerRendus(utilisateurs.getListe(), sessions.getListe());
			parser.parse(fRendu, rendus);
		} 
		catch (SAXException e) {
			System.out.println("Error: SAXException: " + e.getMessage());
		}
		catch (IOException e) {
			System.out.println("Error: IOException: " + e.getMessage());
		}
		catch (ParserConfigurationException e) {
			System.out.println("Error: ParserConfigurationException: " + e.getMessage());
		}
	}
	
	/**
	 * The list getters delegate to the handler's getListe. The handler getters return the handler
	 * itself, which controllers use to add entries and to save.
	 */
	public ArrayList<Module> getListeModules() {
		return modules.getListe();
	}
	
	public ArrayList<Promotion> getListePromotions() {
		return promotions.getListe();
	}
	
	public ArrayList<Utilisateur> getListeUtilisateurs() {
		return utilisateurs.getListe();
	}
	
	public ArrayList<QCM> getListeQCM() {
		return qcms.getListe();
	}
	
	public ArrayList<Session> getListeSessions() {
		return sessions.getListe();
	}
	
	public ArrayList<Rendu> getListeRendus() {
		return rendus.getListe();
	}

	public HandlerModules getModules() {
		return modules;
	}

	public HandlerPromotions getPromotions() {
		return promotions;
	}

	public HandlerUtilisateurs getUtilisateurs() {
		return utilisateurs;
	}

	public HandlerQCM getQcms() {
		return qcms;
	}

	public HandlerSessions getSessions() {
		return sessions;
	}

	public HandlerRendus getRendus() {
		return rendus;
	}
}
